package com.umeng.socialize.media;

/**
 * 第3方向微博终端发送请求（ex.BaseRequest）的接口
 */
public  interface IWeiboHandler$Request {
	/**
	 * 处理微博发送的请求
	 *
	 * @param request {@link ex.BaseRequest}对象
	 */
	void handleRequest(ex.BaseRequest request);
}
