// Host stand-in: an enum property, equal to another of the same name and value class.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T>
{
	private final String name;
	private final Class<T> valueClass;

	private PropertyEnum(String name, Class<T> valueClass)
	{
		this.name = name;
		this.valueClass = valueClass;
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz)
	{
		return new PropertyEnum<T>(name, clazz);
	}

	@Override
	public Collection<T> func_177700_c()
	{
		return Arrays.asList(valueClass.getEnumConstants());
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof PropertyEnum && name.equals(((PropertyEnum<?>) other).name) && valueClass == ((PropertyEnum<?>) other).valueClass;
	}

	@Override
	public int hashCode()
	{
		return 31 * name.hashCode() + valueClass.hashCode();
	}

	/**
	 * Gives only the name; the game's text also gives the value class and allowed values.
	 */
	@Override
	public String toString()
	{
		return name;
	}
}
