/*
 * Wires the crit system into class_1657. It adds the five crit attributes to the attribute
 * builder, and in method_7324 it replaces both the stored crit flag and the 1.5 crit constant with
 * CritManager results for the attack target.
 */
package bear.bettercrits.mixin;

import bear.bettercrits.cores.BetterCritsAttributes;
import bear.bettercrits.managers.CritManager;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_5132;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
	// Replaces the vanilla crit decision with the attribute-based one
	@ModifyVariable(method = "method_7324", at = @At(value = "STORE"), ordinal = 2)
	private boolean BetterCrits$attack$critBoolean(boolean isCrit, class_1297 target) {
		return CritManager.tryCrit((class_1657) (Object)this, target);
	}

	@Inject(method = "method_26956", at = @At("RETURN"))
	private static void BetterCrits$addAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {
		cir.getReturnValue()
				.method_26867(BetterCritsAttributes.CRIT_CHANCE)
				.method_26867(BetterCritsAttributes.CRIT_POWER)
				.method_26867(BetterCritsAttributes.MAX_CRIT_CHANCE_MULTIPLIER)
				.method_26867(BetterCritsAttributes.MAX_CRIT_ANGLE)
				.method_26867(BetterCritsAttributes.MAX_CRIT_POWER_MULTIPLIER);
	}

	@ModifyConstant(method = "method_7324", constant = @Constant(floatValue = 1.5F))
	private float editCritMultiplier(float constant, class_1297 target) {
		return CritManager.getCritPower((class_1657) (Object)this, target);
	}
}
