package com.umeng.socialize.media;

public interface IWeiboHandler {
	/**
	 * 第3方向微博终端发送请求（ex.BaseRequest）的接口
	 */
	interface Request {
		/**
		 * 处理微博发送的请求
		 *
		 * @param request {@link ex.BaseRequest}对象
		 */
		void handleRequest(ex.BaseRequest request);
	}

	/**
	 * 第3方向微博终端发送响应（ex.BaseResponse）的接口。
	 */
	interface Response {
		/**
		 * 处理微博返回的响应
		 *
		 * @param response {@link ex.BaseResponse}对象
		 */
		void handleResponse(ex.BaseResponse response);
	}
}
