/*
 * Carries eight tuning values for two solar energy modes, a solar-only mode and an avoid-injection
 * mode, each with a precharging and a charging stage. Every stage pairs a float offset with an int
 * wait time, so the fields form four offset/wait pairs. The only constructor takes all eight
 * values at once, and setters can replace any of them afterwards without checks. toString lists
 * the values in constructor order.
 */
package com.soldevel.bluetooth.library.model;

public class SolarEnergyModeOffsetConfiguration {

	/**
	 * The fields run solar-only before avoid-injection, and precharging before charging within
	 * each mode. This order matches the constructor parameters and the toString output, so keep
	 * all three in step when adding a field.
	 */
	private float prechargingOffsetForSolarOnlyMode;
	private int prechargingWaitTimeForSolarOnlyMode;
	private float chargingOffsetForSolarOnlyMode;
	private int chargingWaitTimeForSolarOnlyMode;
	private float prechargingOffsetForAvoidInjectionMode;
	private int prechargingWaitTimeForAvoidInjectionMode;
	private float chargingOffsetForAvoidInjectionMode;
	private int chargingWaitTimeForAvoidInjectionMode;


	/**
	 * These getters and setters are plain field access with no range or sign checks, so negative
	 * offsets or wait times are stored as given.
	 */
	public float getPrechargingOffsetForSolarOnlyMode() {
		return prechargingOffsetForSolarOnlyMode;
	}

	public void setPrechargingOffsetForSolarOnlyMode(float prechargingOffsetForSolarOnlyMode) {
		this.prechargingOffsetForSolarOnlyMode = prechargingOffsetForSolarOnlyMode;
	}

	public int getPrechargingWaitTimeForSolarOnlyMode() {
		return prechargingWaitTimeForSolarOnlyMode;
	}

	public void setPrechargingWaitTimeForSolarOnlyMode(int prechargingWaitTimeForSolarOnlyMode) {
		this.prechargingWaitTimeForSolarOnlyMode = prechargingWaitTimeForSolarOnlyMode;
	}

	public float getChargingOffsetForSolarOnlyMode() {
		return chargingOffsetForSolarOnlyMode;
	}

	public void setChargingOffsetForSolarOnlyMode(float chargingOffsetForSolarOnlyMode) {
		this.chargingOffsetForSolarOnlyMode = chargingOffsetForSolarOnlyMode;
	}

	public int getChargingWaitTimeForSolarOnlyMode() {
		return chargingWaitTimeForSolarOnlyMode;
	}

	public void setChargingWaitTimeForSolarOnlyMode(int chargingWaitTimeForSolarOnlyMode) {
		this.chargingWaitTimeForSolarOnlyMode = chargingWaitTimeForSolarOnlyMode;
	}

	public float getPrechargingOffsetForAvoidInjectionMode() {
		return prechargingOffsetForAvoidInjectionMode;
	}

	public void setPrechargingOffsetForAvoidInjectionMode(float prechargingOffsetForAvoidInjectionMode) {
		this.prechargingOffsetForAvoidInjectionMode = prechargingOffsetForAvoidInjectionMode;
	}

	public int getPrechargingWaitTimeForAvoidInjectionMode() {
		return prechargingWaitTimeForAvoidInjectionMode;
	}

	public void setPrechargingWaitTimeForAvoidInjectionMode(int prechargingWaitTimeForAvoidInjectionMode) {
		this.prechargingWaitTimeForAvoidInjectionMode = prechargingWaitTimeForAvoidInjectionMode;
	}

	public float getChargingOffsetForAvoidInjectionMode() {
		return chargingOffsetForAvoidInjectionMode;
	}

	public void setChargingOffsetForAvoidInjectionMode(float chargingOffsetForAvoidInjectionMode) {
		this.chargingOffsetForAvoidInjectionMode = chargingOffsetForAvoidInjectionMode;
	}

	public int getChargingWaitTimeForAvoidInjectionMode() {
		return chargingWaitTimeForAvoidInjectionMode;
	}

	public void setChargingWaitTimeForAvoidInjectionMode(int chargingWaitTimeForAvoidInjectionMode) {
		this.chargingWaitTimeForAvoidInjectionMode = chargingWaitTimeForAvoidInjectionMode;
	}

	/**
	 * Parameters alternate a float offset and an int wait time. An int passed in a float slot
	 * widens silently, and swapping two arguments of the same type, such as the two modes' wait
	 * times, also compiles, so pass values in field order. For example, new
	 * SolarEnergyModeOffsetConfiguration(1.5f, 30, 2.0f, 60, 0.5f, 10, 1.0f, 20) sets the
	 * solar-only precharging offset to 1.5 and its wait time to 30.
	 */
	public SolarEnergyModeOffsetConfiguration(float prechargingOffsetForSolarOnlyMode, int prechargingWaitTimeForSolarOnlyMode, float chargingOffsetForSolarOnlyMode, int chargingWaitTimeForSolarOnlyMode, float prechargingOffsetForAvoidInjectionMode, int prechargingWaitTimeForAvoidInjectionMode, float chargingOffsetForAvoidInjectionMode, int chargingWaitTimeForAvoidInjectionMode) {
		this.prechargingOffsetForSolarOnlyMode = prechargingOffsetForSolarOnlyMode;
		this.prechargingWaitTimeForSolarOnlyMode = prechargingWaitTimeForSolarOnlyMode;
		this.chargingOffsetForSolarOnlyMode = chargingOffsetForSolarOnlyMode;
		this.chargingWaitTimeForSolarOnlyMode = chargingWaitTimeForSolarOnlyMode;
		this.prechargingOffsetForAvoidInjectionMode = prechargingOffsetForAvoidInjectionMode;
		this.prechargingWaitTimeForAvoidInjectionMode = prechargingWaitTimeForAvoidInjectionMode;
		this.chargingOffsetForAvoidInjectionMode = chargingOffsetForAvoidInjectionMode;
		this.chargingWaitTimeForAvoidInjectionMode = chargingWaitTimeForAvoidInjectionMode;
	}

	@Override
	public String toString() {
		// Float fields print through Java's float-to-string conversion, so 2.0f shows as 2.0 and
		// 0.1f as 0.1, while wait times print as plain ints.
		return "SolarEnergyModeOffsetConfiguration{" +
				"prechargingOffsetForSolarOnlyMode=" + prechargingOffsetForSolarOnlyMode +
				", prechargingWaitTimeForSolarOnlyMode=" + prechargingWaitTimeForSolarOnlyMode +
				", chargingOffsetForSolarOnlyMode=" + chargingOffsetForSolarOnlyMode +
				", chargingWaitTimeForSolarOnlyMode=" + chargingWaitTimeForSolarOnlyMode +
				", prechargingOffsetForAvoidInjectionMode=" + prechargingOffsetForAvoidInjectionMode +
				", prechargingWaitTimeForAvoidInjectionMode=" + prechargingWaitTimeForAvoidInjectionMode +
				", chargingOffsetForAvoidInjectionMode=" + chargingOffsetForAvoidInjectionMode +
				", chargingWaitTimeForAvoidInjectionMode=" + chargingWaitTimeForAvoidInjectionMode +
				'}';
	}
}
