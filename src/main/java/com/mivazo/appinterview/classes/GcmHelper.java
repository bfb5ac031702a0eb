package com.mivazo.appinterview.classes;

/**
 * Push (GCM) helper; MainActivity only constructs it, the registration itself is GcmRegistrar's.
 */
public class GcmHelper {
}
