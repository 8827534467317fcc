/*
 * An empty marker interface for presenters that declares no methods.
 */
package io.dcloud.com.zywb.fwkcuser.base;

public interface BasePresenter {
}
