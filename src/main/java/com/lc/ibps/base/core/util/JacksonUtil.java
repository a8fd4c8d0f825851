/*
 * Wraps one shared Jackson ObjectMapper to test and parse JSON text, turning parse failures into a
 * boolean or a BaseException.
 */
package com.lc.ibps.base.core.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lc.ibps.base.core.exception.BaseException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：JSON 工具类
 */
public class JacksonUtil {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static boolean isNotEmpty(String json) {
		return BeanUtils.isNotEmpty(json);
	}

	/**
	 * 不能解析为 JSON 对象
	 */
	public static boolean isNotJsonObject(String json) {
		try {
			// Valid JSON of another shape, such as an array, returns true, and so does any parse
			// failure.
			return !MAPPER.readTree(json).isObject();
		} catch (IOException e) {
			return true;
		}
	}

	/**
	 * JSON 对象转 Map，空串返回空 Map
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> toMap(String json) {
		// null or blank text returns an empty mutable map instead of failing.
		if (BeanUtils.isEmpty(json)) {
			return new HashMap<String, Object>();
		}
		try {
			// Input such as [1,2] cannot bind to a Map and lands in the catch, so it ends as
			// BaseException.
			return MAPPER.readValue(json, Map.class);
		} catch (IOException e) {
			throw new BaseException("invalid json <" + json + ">.");
		}
	}
}
