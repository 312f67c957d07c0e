/*
 * Holds the MethodRPCInfoParser implementations found through ServiceLoader, loaded once at class
 * initialization and shared through a single static set.
 */
package com.yy.anka.io.rpc.parse;

import java.util.HashSet;
import java.util.ServiceLoader;
import java.util.Set;

public class ParserExtensions {

    /**
     * As a HashSet it keeps one entry per parser, judged by equals and hashCode.
     */
    private static final Set<MethodRPCInfoParser> supportParsers = new HashSet<MethodRPCInfoParser>();

    // Collects every MethodRPCInfoParser registered through ServiceLoader
    static {
        ServiceLoader<MethodRPCInfoParser> methodRPCInfoParsers = ServiceLoader.load(MethodRPCInfoParser.class);
        if (methodRPCInfoParsers != null) {
            // Iterating instantiates each provider; one that cannot be loaded throws
            // ServiceConfigurationError during class initialization.
            for (MethodRPCInfoParser methodRPCInfoParser : methodRPCInfoParsers) {
                supportParsers.add(methodRPCInfoParser);
            }
        }
    }

    /**
     * Returns the shared set itself, so changes made by a caller are seen by every later caller.
     */
    public static Set<MethodRPCInfoParser> getSupportParsers() {
        return supportParsers;
    }
}
