/*
 * Looks up, among the beans found by scanning this package, each invoker whose key equals the
 * first argument, and prints what it returns.
 */
package com.ai.bmg.bcof.cmpt;

import com.ai.bmg.bcof.engine.api.service.DomainInterfaceModel;
import com.ai.bmg.bcof.engine.api.service.IServiceInvoker;

import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Main {
	public static void main(String[] args) throws Exception {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.ai.bmg.bcof.cmpt");
		for (IServiceInvoker invoker : context.getBeansOfType(IServiceInvoker.class).values()) {
			if (invoker.getKey().equals(args[0])) {
				// Needs at least six arguments: key, four target fields and the message; the
				// service code is null and the system map is empty.
				System.out.println(invoker.invokeService(null, new DomainInterfaceModel(args[1], args[2], args[3], args[4]), Map.of("MESSAGE", args[5]), Map.of()));
			}
		}
	}
}
