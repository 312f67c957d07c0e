/*
 * Exercises the RPC library from a caller's side. main asks each parser loaded by ParserExtensions
 * to match and name both UserService methods, prints UserMsg's AnkaField ids and modes, copies a
 * UserMsg through an Info map, and shows a typed AnkaException. Info carries either a uri alone
 * (from AnnotationParser) or message field values keyed by AnkaField id (from UserMsg).
 */
package example;

import com.yy.anka.io.rpc.annotation.AnkaField;
import com.yy.anka.io.rpc.annotation.RPC;
import com.yy.anka.io.rpc.def.Optional;
import com.yy.anka.io.rpc.exception.AnkaExType;
import com.yy.anka.io.rpc.exception.AnkaException;
import com.yy.anka.io.rpc.parse.MethodRPCInfoParser;
import com.yy.anka.io.rpc.parse.MsgRPCInfoGenerator;
import com.yy.anka.io.rpc.parse.ParserExtensions;
import com.yy.anka.io.rpc.parse.RPCInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.TreeMap;

// A caller of the library; its parser is named in META-INF/services beside this file.
public class Example {

    public interface UserService {
        @RPC("user.get")
        String getUser(long uid);

        @RPC
        void ping();
    }

    // The caller's RPCInfo: a uri and values keyed by AnkaField id.
    public static class Info extends TreeMap<Short, Object> implements RPCInfo {
        final String uri;

        Info(String uri) {
            this.uri = uri;
        }

        /**
         * Entries print in ascending key order because Info is a TreeMap, e.g. "UserMsg{1=42,
         * 2=anka}".
         */
        public String toString() {
            return uri + super.toString();
        }
    }

    public static class UserMsg implements MsgRPCInfoGenerator<Info> {
        @AnkaField(value = 1, optional = Optional.REQUIRED)
        long uid;

        @AnkaField(2)
        String nick;

        public Info generatorRPCInfo() {
            Info info = new Info("UserMsg");
            try {
                // getDeclaredFields of the runtime class, so every declared field must carry
                // @AnkaField or getAnnotation returns null; two fields sharing an id leave only
                // one value in the map.
                for (Field f : getClass().getDeclaredFields()) {
                    info.put(f.getAnnotation(AnkaField.class).value(), f.get(this));
                }
            } catch (IllegalAccessException e) {
                throw new AnkaException("cannot read a field", e);
            }
            return info;
        }

        public void parseFromRPCInfo(Info info) {
            try {
                for (Field f : getClass().getDeclaredFields()) {
                    // A missing id yields null, which a primitive field such as uid cannot take,
                    // so the Info must hold every field's id.
                    f.set(this, info.get(f.getAnnotation(AnkaField.class).value()));
                }
            } catch (IllegalAccessException e) {
                throw new AnkaException("cannot set a field", e);
            }
        }
    }

    public static class AnnotationParser implements MethodRPCInfoParser<Info> {
        public boolean rpcMethodMatch(Method method) {
            return method.isAnnotationPresent(RPC.class);
        }

        public Info parseResponseURIInfo(Method method) {
            return new Info(name(method) + "/response");
        }

        public Info parseRequestURIInfo(Method method) {
            return new Info(name(method) + "/request");
        }

        // The RPC name, or the method's own when @RPC gives none.
        private static String name(Method method) {
            String name = method.getAnnotation(RPC.class).value();
            // @RPC("user.get") gives "user.get/request"; the bare @RPC on ping reads as empty, so
            // it falls back to "ping/request".
            return name.isEmpty() ? method.getName() : name;
        }
    }

    public static void main(String[] args) {
        for (MethodRPCInfoParser<?> parser : ParserExtensions.getSupportParsers()) {
            for (Method m : UserService.class.getDeclaredMethods()) {
                // Request and response infos are printed even when rpcMethodMatch is false;
                // AnnotationParser reads @RPC without a check, which works here because both
                // methods carry it.
                System.out.println(m.getName() + " matched=" + parser.rpcMethodMatch(m)
                        + " request=" + parser.parseRequestURIInfo(m) + " response=" + parser.parseResponseURIInfo(m));
            }
        }
        for (Field f : UserMsg.class.getDeclaredFields()) {
            AnkaField field = f.getAnnotation(AnkaField.class);
            System.out.println(f.getName() + " id=" + field.value() + " optional=" + field.optional());
        }
        UserMsg msg = new UserMsg();
        msg.uid = 42;
        msg.nick = "anka";
        UserMsg copy = new UserMsg();
        // uid 42 and nick "anka" go out under ids 1 and 2 and are set back into copy.
        copy.parseFromRPCInfo(msg.generatorRPCInfo());
        System.out.println("round trip: " + copy.generatorRPCInfo());
        try {
            // The type-taking constructor makes getType report TIMEOUT.
            throw new AnkaException("no reply", AnkaExType.TIMEOUT);
        } catch (AnkaException e) {
            System.out.println("caught " + e.getMessage() + ", type=" + e.getType());
        }
    }
}
