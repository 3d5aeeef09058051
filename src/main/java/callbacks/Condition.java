package callbacks;

/**
 * The test a removal applies to each element of a list: true removes the element. GroupPredicate
 * and DispatchPredicate carry one and hand it to the owner's invoke*Predicate / invokeFilter.
 */
public interface Condition {
    boolean invoke(Object element);
}
