package com.dorbero.battery_990009.view.pickerview.adapter;

/**
 * Wheel adapter
 */
public interface WheelAdapter<T> {

    /**
     * Gets a wheel item by index.
     *
     * @param index item position
     * @return the wheel item
     */
    T getItem(int index);

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Gets item position.
     *
     * @return the position of the item
     */
    int indexOf(T o);
}
