/*
 * Empty abstract base class with no members.
 */
package com.cyveria.base;

public abstract class QuavevelBase {

}
