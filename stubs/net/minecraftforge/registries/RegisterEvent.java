// Stand-in for Forge's RegisterEvent: posted when registries take their entries.
package net.minecraftforge.registries;

/**
 * Carries no registry key, unlike Forge's.
 */
public class RegisterEvent {}
