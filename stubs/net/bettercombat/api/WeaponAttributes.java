// Stand-in for Better Combat's weapon attributes.
package net.bettercombat.api;

public record WeaponAttributes(double attackRange) {}
