package config;

/**
 * The app's API server. Its base address is the setting "qiaotalk.api" (a system property),
 * pointing at this machine unless set.
 */
public final class ApiUrls {
    public static final String HOST = System.getProperty("qiaotalk.api", "http://127.0.0.1:18080");
    public static final String USER_INFO = HOST + "/user/info";
    public static final String ADD_BLACKLIST = HOST + "/user/blacklist/add";
    public static final String REPORT_USER = HOST + "/user/report";
    public static final String SET_ALIAS = HOST + "/user/alias";
    public static final String ADD_FRIEND = HOST + "/friend/add";
}
