/*
 * Callback contract that receives item errors or finished results together with their
 * ResultTarget; each method returns a boolean.
 */
package app.listeners;

import errors.ItemError;
import sources.ResultSource;
import targets.ResultTarget;

public interface ItemListener<R> {
    boolean acceptItem(final ItemError error, final Object o, final ResultTarget<R> target, final boolean flag);
    
    boolean acceptResult(final R r, final Object o, final ResultTarget<R> target, final ResultSource source, final boolean flag);
}
