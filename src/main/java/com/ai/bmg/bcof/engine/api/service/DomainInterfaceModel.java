/*
 * Holds a call target, set once in the constructor and only read after that: an HTTP method name,
 * a base address, a controller path and a method path.
 */
package com.ai.bmg.bcof.engine.api.service;

public class DomainInterfaceModel {
	private String restType, httpIpPort, controllerPath, methodPath;

	public DomainInterfaceModel(String restType, String httpIpPort, String controllerPath, String methodPath) {
		this.restType = restType;
		this.httpIpPort = httpIpPort;
		this.controllerPath = controllerPath;
		this.methodPath = methodPath;
	}

	public String getRestType() {
		return restType;
	}

	public String getHttpIpPort() {
		return httpIpPort;
	}

	public String getControllerPath() {
		return controllerPath;
	}

	public String getMethodPath() {
		return methodPath;
	}
}
