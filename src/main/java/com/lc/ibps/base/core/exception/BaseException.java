/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.lc.ibps.base.core.exception;

/**
 * 描述：基础运行时异常
 */
public class BaseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BaseException(String message) {
		super(message);
	}
}
