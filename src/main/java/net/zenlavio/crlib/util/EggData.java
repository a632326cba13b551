/*
 * Holds one egg config entry, filled field by field by Gson or built directly for the defaults.
 * Getters supply fallbacks for missing values: color mode MULTIPLY and multipliers of 1. Names,
 * ids, texture, fluid id and r, g, b can still come back null.
 */
package net.zenlavio.crlib.util;

public class EggData {

	private String chickenName;
	private String id;
	private String fluidId;
	private String texture;
	private String colorMode;

	private Integer r;
	private Integer g;
	private Integer b;

	private Float rMul;
	private Float gMul;
	private Float bMul;

	public EggData() {}

	/**
	 * Argument order differs from field order: texture comes before fluidId here, so swapping them
	 * silently mixes the two strings.
	 */
	public EggData(
			String chickenName,
			String id,
			String texture,
			String fluidId,
			String colorMode,
			Integer r, Integer g, Integer b,
			Float rMul, Float gMul, Float bMul
	) {
		this.chickenName = chickenName;
		this.id = id;
		this.texture = texture;
		this.fluidId = fluidId;
		this.colorMode = colorMode;
		this.r = r;
		this.g = g;
		this.b = b;
		this.rMul = rMul;
		this.gMul = gMul;
		this.bMul = bMul;
	}

	public String getId() {
		return id;
	}

	public String getFluidId() {
		return fluidId;
	}

	public String getTexture() {
		return texture;
	}

	public String getChickenName() {
		return chickenName;
	}

	public String getColorMode() {
		return colorMode != null ? colorMode : "MULTIPLY";
	}

	public Integer getR() {
		return r;
	}

	public Integer getG() {
		return g;
	}

	public Integer getB() {
		return b;
	}

	public float getRMul() {
		return rMul != null ? rMul : 1f;
	}

	public float getGMul() {
		return gMul != null ? gMul : 1f;
	}

	public float getBMul() {
		return bMul != null ? bMul : 1f;
	}
}
