package com.lorririx.library.command;

/**
 * A plain action with no parameter; a command built from it runs like one built from a
 * {@link BindingAction}, whose call() it is.
 */
public interface Action0 extends BindingAction {
}
