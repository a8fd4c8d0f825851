/*
 * Builds ids from a random UUID with the hyphens removed, giving 32 hex characters.
 */
package com.lc.ibps.base.db.id;

import java.util.UUID;

/**
 * 描述：唯一ID生成
 */
public class UniqueIdUtil {

	public static String getId() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
