package lk;

/**
 * Base of the statistics screen's events (UpdateSearchQueryState); it adds nothing.
 */
public abstract class c_2 {
}
