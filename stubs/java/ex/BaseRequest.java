package ex;

/**
 * Stand-in for the Weibo SDK's request type (the SDK is not served); nothing calls a member of it.
 */
public abstract class BaseRequest {
}
