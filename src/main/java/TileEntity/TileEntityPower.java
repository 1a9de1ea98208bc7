package TileEntity;

import net.minecraft.tileentity.TileEntity_2;

//The power, 0 to 15, of the mixed wire at its position
public class TileEntityPower extends TileEntity_2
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
