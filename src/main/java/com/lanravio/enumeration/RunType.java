/*
 * Names three operations on stored state: persist, restore and flush.
 */
package com.lanravio.enumeration;

public enum RunType {
	PERSIST,RESTORE,FLUSH;
}
