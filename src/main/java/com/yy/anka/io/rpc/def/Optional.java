package com.yy.anka.io.rpc.def;

/**
 * Three field states used by AnkaField, with DEFAULT applied when none is chosen.
 */
public enum Optional {
    DEFAULT,
    REQUIRED,
    OPTIONAL,
}
