/*
 * Empty class with no fields or methods, so it holds no state and runs nothing.
 */
package com.eltadex.nurse.function.push;

public class MyMessageReceiver {
}
