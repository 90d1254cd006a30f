package com.galnodor.user;

/** The request methods and the params mode that callers of RequestNetwork pass. */
public class RequestNetworkController {
	public static final String GET = "GET";
	public static final String POST = "POST";
	public static final int REQUEST_PARAM = 0;
}
