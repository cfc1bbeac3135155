/*
 * List type for query results that also carries the MappedMarker and Redactable contracts.
 */
package app.contacts4;

import java.util.List;

import app.markers.MappedMarker;

public interface QueryResult extends List, MappedMarker, Redactable {
}
