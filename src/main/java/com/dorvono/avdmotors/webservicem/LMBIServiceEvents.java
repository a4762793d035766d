package com.dorvono.avdmotors.webservicem;

/**
 * Callback of the *Async calls: Starting before the request, Completed with its outcome.
 */
public interface LMBIServiceEvents {
	void Starting();
	void Completed(LMBOperationResult result);
}
