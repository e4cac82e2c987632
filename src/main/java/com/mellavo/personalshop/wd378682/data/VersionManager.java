/*
 * Keeps a single Version object in a lazily built singleton. getVersion substitutes a new default
 * Version for a missing one on every call, so only an object passed to setVersion persists between
 * calls.
 */
package com.mellavo.personalshop.wd378682.data;

import com.mellavo.personalshop.wd378682.model.Version;

public class VersionManager {
	private Version version = null;
	public static VersionManager versionManager = null;

	public static VersionManager sharedInstance() {
		if (versionManager == null) {
			versionManager = new VersionManager();
		}
		return versionManager;
	}

	public static Version getVersion() {
		return sharedInstance().version == null ? new Version() : sharedInstance().version;
	}

	public static void setVersion(Version version) {
		sharedInstance().version = version;
	}
}
