package com.lorririx.library.command;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The command a layout binds to a view event. The binding adapters call {@link #execute()} for
 * events without a value (clicks) and {@link #execute(Object)} for events that carry one.
 * <p>
 * The constructor taking a Kotlin function lets a Kotlin caller pass a bare lambda
 * ({@code BindingCommand<Void>({ ... })} or {@code { isSelect.set(it) }}): Kotlin picks it over
 * the interface constructors because it needs no SAM conversion, while {@code { -> ... }} still
 * goes to {@link BindingAction}.
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;
    private Function1<T, Unit> function;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public BindingCommand(Function1<T, Unit> function) {
        this.function = function;
    }

    /**
     * Runs the command for an event without a value; a function command receives null.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        } else if (function != null) {
            function.invoke(null);
        }
    }

    /**
     * Runs the command with the value of the event.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        } else if (function != null) {
            function.invoke(parameter);
        }
    }
}
