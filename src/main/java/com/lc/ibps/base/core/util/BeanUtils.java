/*
 * Decides whether a value counts as empty: null, blank text, or a zero-length array, collection or
 * map; isNotEmpty is its negation.
 */
package com.lc.ibps.base.core.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 描述：对象判空工具类
 */
public class BeanUtils {

	/**
	 * null、空白字符串、空数组、空集合、空Map 均为空
	 */
	public static boolean isEmpty(Object o) {
		if (o == null) {
			return true;
		}
		if (o instanceof String) {
			// Trim makes whitespace-only text such as "  " count as empty.
			return ((String) o).trim().isEmpty();
		}
		if (o.getClass().isArray()) {
			return Array.getLength(o) == 0;
		}
		if (o instanceof Collection) {
			return ((Collection<?>) o).isEmpty();
		}
		if (o instanceof Map) {
			return ((Map<?, ?>) o).isEmpty();
		}
		// Any other type, for example an Integer 0, is never empty.
		return false;
	}

	public static boolean isNotEmpty(Object o) {
		return !isEmpty(o);
	}
}
