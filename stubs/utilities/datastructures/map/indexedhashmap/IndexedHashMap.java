/*
 * Stand-in for the utilities library's IndexedHashMap, which no registry serves: a map that keeps
 * its keys in insertion order and answers by position.
 */
package utilities.datastructures.map.indexedhashmap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A map that iterates in insertion order and whose entries can also be read by position.
 * @param <K> the key type
 * @param <V> the value type
 */
public class IndexedHashMap<K, V> extends LinkedHashMap<K, V> {

	private static final long serialVersionUID = 1L;

	private final List<K> keys = new ArrayList<K>();

	@Override
	public V put(K key, V value) {
		if (!containsKey(key))
			keys.add(key);
		return super.put(key, value);
	}

	@Override
	public void putAll(Map<? extends K, ? extends V> map) {
		for (Map.Entry<? extends K, ? extends V> entry : map.entrySet())
			put(entry.getKey(), entry.getValue());
	}

	@Override
	public V remove(Object key) {
		keys.remove(key);
		return super.remove(key);
	}

	@Override
	public void clear() {
		keys.clear();
		super.clear();
	}

	/**
	 * @param index the insertion position
	 * @return the key put at that position
	 */
	public K getKeyAt(int index) {
		return keys.get(index);
	}

	/**
	 * @param index the insertion position
	 * @return the value of the key put at that position
	 */
	public V getValueAt(int index) {
		return get(keys.get(index));
	}
}
