/*
 * Static bridge to the Spring context: Spring hands the context in once, and after that any code
 * can look up beans or environment properties without injection.
 */
package com.lc.ibps.base.core.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 描述：Spring 上下文工具类，取 bean 与配置
 */
public class AppUtil implements ApplicationContextAware {

	/**
	 * Shared by every instance; it stays null until Spring calls setApplicationContext, so getBean
	 * and getProperty throw NullPointerException before then.
	 */
	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		context = applicationContext;
	}

	public static <T> T getBean(Class<T> clazz) {
		return context.getBean(clazz);
	}

	public static String getProperty(String key, String defaultValue) {
		return context.getEnvironment().getProperty(key, defaultValue);
	}
}
