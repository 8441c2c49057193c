/*
 * Read-only view of a target class, its Entry array, and a linked delegate TypeDescriptor.
 */
package app.metadata.api;

import app.metadata.core.Entry;

public interface TypeDescriptor {

    Entry[] getEntries();

    TypeDescriptor getDelegate();

    Class<?> getTargetType();

}
