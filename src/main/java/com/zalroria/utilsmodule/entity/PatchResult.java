package com.zalroria.utilsmodule.entity;

/**
 * Result of PatchUtils.patch (filled by the native patch library).
 */
public class PatchResult {
}
