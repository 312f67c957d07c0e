/*
 * Checks through reflection that @RPC and @AnkaField values are kept at runtime, that
 * AnkaException keeps its type and cause, and that ParserExtensions loads TestParser from the test
 * service registration. TestParser matches nothing and returns null infos; only its class matters
 * to that lookup.
 */
package com.yy.anka.io.rpc;

import com.yy.anka.io.rpc.annotation.AnkaField;
import com.yy.anka.io.rpc.annotation.RPC;
import com.yy.anka.io.rpc.def.Optional;
import com.yy.anka.io.rpc.exception.AnkaExType;
import com.yy.anka.io.rpc.exception.AnkaException;
import com.yy.anka.io.rpc.parse.MethodRPCInfoParser;
import com.yy.anka.io.rpc.parse.ParserExtensions;
import com.yy.anka.io.rpc.parse.RPCInfo;
import org.junit.Test;

import java.lang.reflect.Method;

import static org.junit.Assert.*;

public class RpcCoreTest {

    interface Service {
        @RPC("named")
        void named();

        @RPC
        void bare();
    }

    static class Msg {
        /**
         * A negative id is accepted and read back as -3; name leaves its mode unset to check the
         * DEFAULT fallback.
         */
        @AnkaField(value = -3, optional = Optional.REQUIRED)
        int id;

        @AnkaField(4)
        String name;
    }

    // Registered in src/test/resources/META-INF/services.
    public static class TestParser implements MethodRPCInfoParser<RPCInfo> {
        public boolean rpcMethodMatch(Method method) {
            return false;
        }

        public RPCInfo parseResponseURIInfo(Method method) {
            return null;
        }

        public RPCInfo parseRequestURIInfo(Method method) {
            return null;
        }
    }

    @Test
    public void rpcNameIsReadAtRuntime() throws Exception {
        assertEquals("named", Service.class.getMethod("named").getAnnotation(RPC.class).value());
        // A bare @RPC reads as an empty string, not null.
        assertEquals("", Service.class.getMethod("bare").getAnnotation(RPC.class).value());
    }

    @Test
    public void ankaFieldIdAndModeAreReadAtRuntime() throws Exception {
        AnkaField id = Msg.class.getDeclaredField("id").getAnnotation(AnkaField.class);
        assertEquals(-3, id.value());
        assertEquals(Optional.REQUIRED, id.optional());
        assertEquals(Optional.DEFAULT, Msg.class.getDeclaredField("name").getAnnotation(AnkaField.class).optional());
    }

    @Test
    public void exceptionKeepsTypeAndCause() {
        Throwable cause = new IllegalStateException();
        AnkaException typed = new AnkaException("late", cause, AnkaExType.TIMEOUT);
        assertEquals(AnkaExType.TIMEOUT, typed.getType());
        assertSame(cause, typed.getCause());
        // Without a type argument, the constructor leaves the type at 0.
        assertEquals(0, new AnkaException("plain", cause).getType());
    }

    @Test
    public void registeredParserIsLoaded() {
        // Only the first loaded parser is checked, so TestParser must come first among those
        // getSupportParsers yields; any parser listed ahead of it fails this test.
        Object parser = ParserExtensions.getSupportParsers().iterator().next();
        assertEquals(TestParser.class, parser.getClass());
    }
}
