/*
 * Represents a callable reference bound to an optional receiver, with owner, name and signature
 * set only through the full constructor. The reflected h27 is built on demand by the subclass's
 * computeReflected and cached in a transient field, so after deserialization it is rebuilt on
 * first use.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

public abstract class CallableReference implements h27, Serializable {

	/**
	 * 一个接受者对象。
	 */
	public final Object receiver;

	/**
	 * Transient, so it is null after deserialization and is refilled by getReflected.
	 */
	public transient h27 reflected;

	private final Class owner;

	private final String name;

	private final String signature;

	/**
	 * 表示成员引用是顶级的。
	 */
	private final boolean isTopLevel;

	public CallableReference() {
		this(NO_RECEIVER);
	}

	public CallableReference(Object receiver) {
		this(receiver, null, null, null, false);
	}

	public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
		this.receiver = receiver;
		this.owner = owner;
		this.name = name;
		this.signature = signature;
		this.isTopLevel = isTopLevel;
	}

	public abstract h27 computeReflected();

	public Object getBoundReceiver() {
		return receiver;
	}

	public String getName() {
		return name;
	}

	public j27 getOwnerKotlin() {
		// A null owner gives null; otherwise isTopLevel picks j17.b over j17.a.
		return owner == null
		       ? null
		       : (isTopLevel ? j17.b(owner) : j17.a(owner));
	}

	public String getSignature() {
		return signature;
	}

	public h27 getReflected() {
		h27 result = reflected;
		if(result == null) {
			result = computeReflected();
			reflected = result;
		}
		return result;
	}

	public h27 getReflectedOrThrow() {
		h27 reflected = getReflected();
		// A subclass that returns itself from computeReflected makes this throw tz6.
		if(reflected == this) {
			throw new tz6();
		}
		return reflected;
	}

	/**
	 * 无接收器的反序列化代表值。
	 */
	public static class NoReceiver implements Serializable {

		public static final NoReceiver INSTANCE = new NoReceiver();

		public static NoReceiver getInstance() {
			return INSTANCE;
		}

		/**
		 * Deserialization yields the shared INSTANCE, so NO_RECEIVER can still be compared by
		 * identity.
		 */
		private Object readResolve() throws ObjectStreamException {
			return INSTANCE;
		}
	}

	public static final Object NO_RECEIVER = NoReceiver.getInstance();
}
