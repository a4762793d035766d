// Stand-in for EasyWSDL's WS_Profile: the per-call WS-* settings; the binding sets none.
package com.easywsdl.exksoap2.ws_specifications.profile;

public class WS_Profile {
}
