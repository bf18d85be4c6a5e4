package com.lorririx.library.command;

/**
 * A command action with no parameter, run by {@link BindingCommand#execute()}.
 */
public interface BindingAction {
    void call();
}
