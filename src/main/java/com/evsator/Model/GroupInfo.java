/*
 * Pairs a group name with a list of ChildInfo; the list is kept and returned as the same
 * reference, so changes made to it through that reference show here.
 */
package com.evsator.Model;

import java.util.ArrayList;

public class GroupInfo {
    private final String name;
    private final ArrayList<ChildInfo> productList;

    public GroupInfo(String name, ArrayList<ChildInfo> productList) {
        this.name = name;
        this.productList = productList;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ChildInfo> getProductList() {
        return productList;
    }
}
