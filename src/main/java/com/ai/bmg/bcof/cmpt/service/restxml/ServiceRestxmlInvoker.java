/*
 * Sends the XML text found under "MESSAGE" in the business parameters to a URL built from the
 * interface model, using the pooled HTTP helper, and returns a map whose "MESSAGE" entry holds the
 * response text. Only the "POST" rest type performs a request; any other type returns the map with
 * a null message. All calls share one static header array that marks the body as UTF-8 XML.
 */
package com.ai.bmg.bcof.cmpt.service.restxml;

import com.ai.bmg.bcof.cmpt.service.util.HttpConnectionPoolUtil;
import com.ai.bmg.bcof.engine.api.service.DomainInterfaceModel;
import com.ai.bmg.bcof.engine.api.service.IServiceInvoker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ServiceRestxmlInvoker implements IServiceInvoker{
    private static final transient Logger log = LoggerFactory.getLogger(ServiceRestxmlInvoker.class);
    /**
     * Built once in the static block below and passed to every POST this class makes.
     */
    private static Header[] headers;
    
    static {
    	List<Header> _headers = new ArrayList<>();
    	_headers.add(new BasicHeader("Content-type", "application/xml; charset=UTF-8"));
    	
    	headers = _headers.toArray(new BasicHeader[0]);
	}
    
	@Override
	public String getKey() {
		return "1";
	}

	@Override
	public Object invokeService(String domainServiceCode, DomainInterfaceModel info, Map busiParam, Map sysParam)
			throws Exception {
		String restType = info.getRestType();
		
		String httpIpPort = info.getHttpIpPort();
		String controllerPath = info.getControllerPath();
		String methodPath = info.getMethodPath();
		
		StringBuilder pathB = new StringBuilder();
		pathB.append(httpIpPort);
		// A null controller path is skipped, so host "h:80" with method path "m" gives "h:80/m",
		// while controller "/c" gives "h:80/c/m".
		if(null!=controllerPath){
			pathB.append(controllerPath);
		}
		pathB.append("/").append(methodPath);
		
		String aUrl = pathB.toString();
		String message = (String) busiParam.get("MESSAGE");
		
		Map retMap = new HashMap();
		// Preset so that the key is present, holding null, when no request is sent.
		retMap.put("MESSAGE", null);
		
		if("POST".equals(restType)) {
			// Timing covers only the post call, in milliseconds.
			long startTime = Calendar.getInstance().getTimeInMillis();
			String response = HttpConnectionPoolUtil.post(aUrl, message, headers);
			
			long endTime = Calendar.getInstance().getTimeInMillis();
			long costTime = endTime - startTime;
			
			String abilityCode =  (String) sysParam.get("abilityCode");
			String tenantCode = (String)  sysParam.get("tenantCode");
			String scenarioCode = (String)  sysParam.get("scenarioCode");
			String channelCode = (String)  sysParam.get("channelCode");
			
			// System parameters are joined with "|"; any absent key is printed as "null" by string
			// concatenation.
			log.error("HttpJSON:"+abilityCode+"|"+tenantCode+"|"+scenarioCode+"|"+channelCode+"|"+domainServiceCode+">costTime" + costTime);
			
			retMap.put("MESSAGE", response);
		}
		
		return retMap;
	}
}
