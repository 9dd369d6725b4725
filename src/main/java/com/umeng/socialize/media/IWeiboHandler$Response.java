package com.umeng.socialize.media;

/**
 * 第3方向微博终端发送响应（ex.BaseResponse）的接口。
 */
public interface IWeiboHandler$Response {
	/**
	 * 处理微博返回的响应
	 *
	 * @param response {@link ex.BaseResponse}对象
	 */
	void handleResponse(ex.BaseResponse response);
}
