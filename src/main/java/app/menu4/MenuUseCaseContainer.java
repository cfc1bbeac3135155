/*
 * Groups twenty-five menu use cases into one immutable value that can be injected as a unit.
 * equals, hashCode and toString each walk every field in declaration order. None of the use case
 * classes shown override equals or hashCode. So two containers are equal only when every slot
 * holds the very same instance, and the hash follows those instances' identity hashes. The
 * constructor stores each argument as given, with no null checks.
 */
package app.menu4;

import java.util.Objects;

public final class MenuUseCaseContainer {
    /**
     * This and the next field are both AddToMenuUseCase instances. That class drops the int it is
     * built with, so only identity tells the two apart.
     */
    public final AddToMenuUseCase addToMenuUseCase;
    public final AddToMenuUseCase addToMenuItemUseCase;
    /**
     * For a MenuItemUseCase, the call execute makes depends only on its constructor startIndex: 0
     * runs the cascading delete, anything else runs the count.
     */
    public final MenuItemUseCase deleteMenuItemCascadeUseCase;
    /**
     * DeleteMenuUseCase keeps only a repository and has no method of its own.
     */
    public final DeleteMenuUseCase deleteMenuUseCase;
    /**
     * Like every MenuItemUseCase slot, this one reaches the DAO only through execute.
     */
    public final MenuItemUseCase getMenuWithMenuItemsByIdUseCase;
    public final DeleteMenuUseCase getMenuWithMenuItemsByParentIdUseCase;
    public final GetMenuWithMenuItemsUseCase getMenuWithMenuItemsByParentItemIdUseCase;
    /**
     * MenuUseCase keeps its startIndex but has no method that reads it.
     */
    public final MenuUseCase getMenuWithMenuItemsUseCase;
    /**
     * GetMenuWithMenuItemsUseCase holds just a repository, the same as the other slots of this
     * type.
     */
    public final GetMenuWithMenuItemsUseCase updateMenuItemUseCase;
    public final MenuUseCase updateMenuUseCase;
    public final MenuItemUseCase getCountMenuItemForOrderUseCase;
    public final MenuItemUseCase setMenuNavigationMainUseCase;
    public final DeleteMenuUseCase setMenuNavigationPreviousUseCase;
    public final DeleteMenuUseCase getMenuNavigationMainUseCase;
    public final GetMenuWithMenuItemsUseCase getMenuNavigationPreviousUseCase;
    /**
     * The server-named slots reuse the same five use case classes as the others. Nothing in this
     * class ties a slot to local or remote work.
     */
    public final DeleteMenuUseCase addMenuItemServerUseCase;
    public final GetMenuWithMenuItemsUseCase addMenuServerUseCase;
    public final MenuItemUseCase addMenuAndMenuItemToServerUseCase;
    public final MenuUseCase updateMenuServerUseCase;
    public final GetMenuWithMenuItemsUseCase updateMenuItemServerUseCase;
    public final DeleteMenuUseCase deleteMenuServerUseCase;
    public final MenuItemUseCase deleteMenuItemServerUseCase;
    public final MenuUseCase allMenuAndMenuItemFromServerUseCase;
    public final MenuUseCase deleteTableMenuUseCase;
    public final GetMenuWithMenuItemsUseCase deleteTableMenuItemUseCase;

    /**
     * Arguments come in the same order as the fields. Swapping two arguments of the same type
     * still compiles but fills the wrong slots.
     */
    public MenuUseCaseContainer(AddToMenuUseCase addToMenuUseCase, AddToMenuUseCase addToMenuItemUseCase, MenuItemUseCase deleteMenuItemCascadeUseCase, DeleteMenuUseCase deleteMenuUseCase, MenuItemUseCase getMenuWithMenuItemsByIdUseCase, DeleteMenuUseCase getMenuWithMenuItemsByParentIdUseCase, GetMenuWithMenuItemsUseCase getMenuWithMenuItemsByParentItemIdUseCase, MenuUseCase getMenuWithMenuItemsUseCase, GetMenuWithMenuItemsUseCase updateMenuItemUseCase, MenuUseCase updateMenuUseCase, MenuItemUseCase getCountMenuItemForOrderUseCase, MenuItemUseCase setMenuNavigationMainUseCase, DeleteMenuUseCase setMenuNavigationPreviousUseCase, DeleteMenuUseCase getMenuNavigationMainUseCase, GetMenuWithMenuItemsUseCase getMenuNavigationPreviousUseCase, DeleteMenuUseCase addMenuItemServerUseCase, GetMenuWithMenuItemsUseCase addMenuServerUseCase, MenuItemUseCase addMenuAndMenuItemToServerUseCase, MenuUseCase updateMenuServerUseCase, GetMenuWithMenuItemsUseCase updateMenuItemServerUseCase, DeleteMenuUseCase deleteMenuServerUseCase, MenuItemUseCase deleteMenuItemServerUseCase, MenuUseCase allMenuAndMenuItemFromServerUseCase, MenuUseCase deleteTableMenuUseCase, GetMenuWithMenuItemsUseCase deleteTableMenuItemUseCase) {
        this.addToMenuUseCase = addToMenuUseCase;
        this.addToMenuItemUseCase = addToMenuItemUseCase;
        this.deleteMenuItemCascadeUseCase = deleteMenuItemCascadeUseCase;
        this.deleteMenuUseCase = deleteMenuUseCase;
        this.getMenuWithMenuItemsByIdUseCase = getMenuWithMenuItemsByIdUseCase;
        this.getMenuWithMenuItemsByParentIdUseCase = getMenuWithMenuItemsByParentIdUseCase;
        this.getMenuWithMenuItemsByParentItemIdUseCase = getMenuWithMenuItemsByParentItemIdUseCase;
        this.getMenuWithMenuItemsUseCase = getMenuWithMenuItemsUseCase;
        this.updateMenuItemUseCase = updateMenuItemUseCase;
        this.updateMenuUseCase = updateMenuUseCase;
        this.getCountMenuItemForOrderUseCase = getCountMenuItemForOrderUseCase;
        this.setMenuNavigationMainUseCase = setMenuNavigationMainUseCase;
        this.setMenuNavigationPreviousUseCase = setMenuNavigationPreviousUseCase;
        this.getMenuNavigationMainUseCase = getMenuNavigationMainUseCase;
        this.getMenuNavigationPreviousUseCase = getMenuNavigationPreviousUseCase;
        this.addMenuItemServerUseCase = addMenuItemServerUseCase;
        this.addMenuServerUseCase = addMenuServerUseCase;
        this.addMenuAndMenuItemToServerUseCase = addMenuAndMenuItemToServerUseCase;
        this.updateMenuServerUseCase = updateMenuServerUseCase;
        this.updateMenuItemServerUseCase = updateMenuItemServerUseCase;
        this.deleteMenuServerUseCase = deleteMenuServerUseCase;
        this.deleteMenuItemServerUseCase = deleteMenuItemServerUseCase;
        this.allMenuAndMenuItemFromServerUseCase = allMenuAndMenuItemFromServerUseCase;
        this.deleteTableMenuUseCase = deleteTableMenuUseCase;
        this.deleteTableMenuItemUseCase = deleteTableMenuItemUseCase;
    }

    /**
     * Returns true at once for the same object and rejects anything that is not a
     * MenuUseCaseContainer. It then compares slot by slot in declaration order and returns false
     * at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof MenuUseCaseContainer)) {
            return false;
        }
        // The cast cannot fail after the instanceof check above.
        MenuUseCaseContainer container = (MenuUseCaseContainer) other;
        // Objects.equals accepts null slots: two nulls match, while a null against an instance
        // does not.
        if (!Objects.equals(addToMenuUseCase, container.addToMenuUseCase)) {
            return false;
        }
        if (!Objects.equals(addToMenuItemUseCase, container.addToMenuItemUseCase)) {
            return false;
        }
        if (!Objects.equals(deleteMenuItemCascadeUseCase, container.deleteMenuItemCascadeUseCase)) {
            return false;
        }
        if (!Objects.equals(deleteMenuUseCase, container.deleteMenuUseCase)) {
            return false;
        }
        if (!Objects.equals(getMenuWithMenuItemsByIdUseCase, container.getMenuWithMenuItemsByIdUseCase)) {
            return false;
        }
        if (!Objects.equals(getMenuWithMenuItemsByParentIdUseCase, container.getMenuWithMenuItemsByParentIdUseCase)) {
            return false;
        }
        if (!Objects.equals(getMenuWithMenuItemsByParentItemIdUseCase, container.getMenuWithMenuItemsByParentItemIdUseCase)) {
            return false;
        }
        if (!Objects.equals(getMenuWithMenuItemsUseCase, container.getMenuWithMenuItemsUseCase)) {
            return false;
        }
        if (!Objects.equals(updateMenuItemUseCase, container.updateMenuItemUseCase)) {
            return false;
        }
        if (!Objects.equals(updateMenuUseCase, container.updateMenuUseCase)) {
            return false;
        }
        if (!Objects.equals(getCountMenuItemForOrderUseCase, container.getCountMenuItemForOrderUseCase)) {
            return false;
        }
        if (!Objects.equals(setMenuNavigationMainUseCase, container.setMenuNavigationMainUseCase)) {
            return false;
        }
        if (!Objects.equals(setMenuNavigationPreviousUseCase, container.setMenuNavigationPreviousUseCase)) {
            return false;
        }
        if (!Objects.equals(getMenuNavigationMainUseCase, container.getMenuNavigationMainUseCase)) {
            return false;
        }
        if (!Objects.equals(getMenuNavigationPreviousUseCase, container.getMenuNavigationPreviousUseCase)) {
            return false;
        }
        if (!Objects.equals(addMenuItemServerUseCase, container.addMenuItemServerUseCase)) {
            return false;
        }
        if (!Objects.equals(addMenuServerUseCase, container.addMenuServerUseCase)) {
            return false;
        }
        if (!Objects.equals(addMenuAndMenuItemToServerUseCase, container.addMenuAndMenuItemToServerUseCase)) {
            return false;
        }
        if (!Objects.equals(updateMenuServerUseCase, container.updateMenuServerUseCase)) {
            return false;
        }
        if (!Objects.equals(updateMenuItemServerUseCase, container.updateMenuItemServerUseCase)) {
            return false;
        }
        if (!Objects.equals(deleteMenuServerUseCase, container.deleteMenuServerUseCase)) {
            return false;
        }
        if (!Objects.equals(deleteMenuItemServerUseCase, container.deleteMenuItemServerUseCase)) {
            return false;
        }
        if (!Objects.equals(allMenuAndMenuItemFromServerUseCase, container.allMenuAndMenuItemFromServerUseCase)) {
            return false;
        }
        if (!Objects.equals(deleteTableMenuUseCase, container.deleteTableMenuUseCase)) {
            return false;
        }
        if (!Objects.equals(deleteTableMenuItemUseCase, container.deleteTableMenuItemUseCase)) {
            return false;
        }
        // Reached only when all twenty-five slots matched.
        return true;
    }

    /**
     * Every slot must be non-null here, since hashCode is called on each one directly; a missing
     * use case throws NullPointerException. Equal containers share instances, so their hashes
     * agree as the hashCode contract requires.
     */
    @Override
    public final int hashCode() {
        // This is a polynomial hash with multiplier 31. After slots a, b and c, the running value
        // is ((a*31 + b)*31 + c)*31, which is a*29791 + b*961 + c*31.
        int hash = addToMenuUseCase.hashCode() * 31;
        // Each step adds the next slot's hash before multiplying, so reordering these lines
        // changes the result.
        hash = (addToMenuItemUseCase.hashCode() + hash) * 31;
        hash = (deleteMenuItemCascadeUseCase.hashCode() + hash) * 31;
        hash = (deleteMenuUseCase.hashCode() + hash) * 31;
        hash = (getMenuWithMenuItemsByIdUseCase.hashCode() + hash) * 31;
        hash = (getMenuWithMenuItemsByParentIdUseCase.hashCode() + hash) * 31;
        hash = (getMenuWithMenuItemsByParentItemIdUseCase.hashCode() + hash) * 31;
        hash = (getMenuWithMenuItemsUseCase.hashCode() + hash) * 31;
        hash = (updateMenuItemUseCase.hashCode() + hash) * 31;
        hash = (updateMenuUseCase.hashCode() + hash) * 31;
        hash = (getCountMenuItemForOrderUseCase.hashCode() + hash) * 31;
        hash = (setMenuNavigationMainUseCase.hashCode() + hash) * 31;
        hash = (setMenuNavigationPreviousUseCase.hashCode() + hash) * 31;
        hash = (getMenuNavigationMainUseCase.hashCode() + hash) * 31;
        hash = (getMenuNavigationPreviousUseCase.hashCode() + hash) * 31;
        hash = (addMenuItemServerUseCase.hashCode() + hash) * 31;
        hash = (addMenuServerUseCase.hashCode() + hash) * 31;
        hash = (addMenuAndMenuItemToServerUseCase.hashCode() + hash) * 31;
        hash = (updateMenuServerUseCase.hashCode() + hash) * 31;
        hash = (updateMenuItemServerUseCase.hashCode() + hash) * 31;
        hash = (deleteMenuServerUseCase.hashCode() + hash) * 31;
        hash = (deleteMenuItemServerUseCase.hashCode() + hash) * 31;
        hash = (allMenuAndMenuItemFromServerUseCase.hashCode() + hash) * 31;
        hash = (deleteTableMenuUseCase.hashCode() + hash) * 31;
        // The last slot is added without a final multiplication, so it carries weight 1. Overflow
        // wraps silently, as Java int arithmetic does.
        return deleteTableMenuItemUseCase.hashCode() + hash;
    }

    /**
     * Lists every slot as name=value in declaration order. Concatenation prints a null slot as
     * null, and a use case without its own toString appears as its class name and hex hash.
     */
    @Override
    public final String toString() {
        return "MenuUseCaseContainer(addToMenuUseCase=" + addToMenuUseCase + ", addToMenuItemUseCase=" + addToMenuItemUseCase
                + ", deleteMenuItemCascadeUseCase=" + deleteMenuItemCascadeUseCase + ", deleteMenuUseCase=" + deleteMenuUseCase
                + ", getMenuWithMenuItemsByIdUseCase=" + getMenuWithMenuItemsByIdUseCase + ", getMenuWithMenuItemsByParentIdUseCase=" + getMenuWithMenuItemsByParentIdUseCase
                + ", getMenuWithMenuItemsByParentItemIdUseCase=" + getMenuWithMenuItemsByParentItemIdUseCase + ", getMenuWithMenuItemsUseCase=" + getMenuWithMenuItemsUseCase
                + ", updateMenuItemUseCase=" + updateMenuItemUseCase + ", updateMenuUseCase=" + updateMenuUseCase + ", getCountMenuItemForOrderUseCase=" + getCountMenuItemForOrderUseCase
                + ", setMenuNavigationMainUseCase=" + setMenuNavigationMainUseCase + ", setMenuNavigationPreviousUseCase=" + setMenuNavigationPreviousUseCase
                + ", getMenuNavigationMainUseCase=" + getMenuNavigationMainUseCase + ", getMenuNavigationPreviousUseCase=" + getMenuNavigationPreviousUseCase
                + ", addMenuItemServerUseCase=" + addMenuItemServerUseCase + ", addMenuServerUseCase=" + addMenuServerUseCase
                + ", addMenuAndMenuItemToServerUseCase=" + addMenuAndMenuItemToServerUseCase + ", updateMenuServerUseCase=" + updateMenuServerUseCase
                + ", updateMenuItemServerUseCase=" + updateMenuItemServerUseCase + ", deleteMenuServerUseCase=" + deleteMenuServerUseCase
                + ", deleteMenuItemServerUseCase=" + deleteMenuItemServerUseCase + ", allMenuAndMenuItemFromServerUseCase=" + allMenuAndMenuItemFromServerUseCase
                + ", deleteTableMenuUseCase=" + deleteTableMenuUseCase + ", deleteTableMenuItemUseCase=" + deleteTableMenuItemUseCase + ")";
    }
}
