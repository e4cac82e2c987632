/*
 * Single no-argument callback, run by whoever holds an implementation.
 */
package com.mellavo.personalshop.wd378682.utils;

public interface DialogCallback
{
	public void callback();
}
