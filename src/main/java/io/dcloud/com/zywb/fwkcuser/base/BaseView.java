/*
 * An empty generic marker interface for views; T appears in no member.
 */
package io.dcloud.com.zywb.fwkcuser.base;

public interface BaseView<T> {
}
