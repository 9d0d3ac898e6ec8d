/*
 * Lets callers pick an invoker by its key and then call a described service.
 */
package com.ai.bmg.bcof.engine.api.service;

import java.util.Map;

public interface IServiceInvoker {
	String getKey();

	Object invokeService(String domainServiceCode, DomainInterfaceModel info, Map busiParam, Map sysParam) throws Exception;
}
