/*
 * Empty package-private class with no fields, methods or constructors.
 */
package com.mivazo.appinterview.adapters;

class PlaceholderTwo {
}
