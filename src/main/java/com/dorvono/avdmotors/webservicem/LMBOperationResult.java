package com.dorvono.avdmotors.webservicem;

/**
 * Outcome of one *Async call: the method name, and either its result or the exception it threw.
 */
public class LMBOperationResult<T> {
	public Exception Exception;
	public T Result;
	public String MethodName;
}
