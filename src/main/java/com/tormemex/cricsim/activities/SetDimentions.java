/*
 * Holds one static method, setPlay, whose body does nothing.
 */
package com.tormemex.cricsim.activities;

public class SetDimentions {
	
	
	public static void setPlay()
	{	
	}
	
}
