package TileEntity;

import net.minecraft.tileentity.TileEntity;

//The power, 0 to 15, of the mixed wire at its position
public class TileEntityPower extends TileEntity
{
	private int present;

	public int getPresentFromTile()
	{
		return present;
	}

	public void setPresentToTile(int present)
	{
		this.present = present;
	}
}
