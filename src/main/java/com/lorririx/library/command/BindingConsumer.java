package com.lorririx.library.command;

/**
 * A command action that receives the value a view reports (checked state, progress, text, ...),
 * run by {@link BindingCommand#execute(Object)}.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
