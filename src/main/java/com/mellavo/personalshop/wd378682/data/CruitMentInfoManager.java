/*
 * Keeps one process-wide CruitMentInfo in a lazily created singleton reached through static
 * methods. While nothing has been set, the getter builds a new empty CruitMentInfo on each call,
 * so edits to that object are not kept. Storing null brings this default behaviour back.
 */
package com.mellavo.personalshop.wd378682.data;

import com.mellavo.personalshop.wd378682.model.CruitMentInfo;

public class CruitMentInfoManager {
	private CruitMentInfo cruitMentInfo = null;
	public static CruitMentInfoManager cruitMentInfoManager = null;

	public static CruitMentInfoManager sharedInstance() {
		if (cruitMentInfoManager == null) {
			cruitMentInfoManager = new CruitMentInfoManager();
		}
		return cruitMentInfoManager;
	}

	public static CruitMentInfo getCruitMentInfo() {
		return sharedInstance().cruitMentInfo == null ? new CruitMentInfo() : sharedInstance().cruitMentInfo;
	}

	public static void setCruitMentInfo(CruitMentInfo cruitMentInfo) {
		sharedInstance().cruitMentInfo = cruitMentInfo;
	}
}
