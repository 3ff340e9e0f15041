// Small replacement for com.gu:option (not served), which the folder chooser library calls.
package com.gu.option;

public interface UnitFunction<T> {
    void apply(T value);
}
